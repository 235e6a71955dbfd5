/*
 * Loads the home screen's sections (coupons, burn rules, news, social media links and recent
 * orders) from a remote use case, writes most of them to the local home DAO under the current
 * login id or the "GUESTUSER" key, then re-reads them and posts them to apiResponse. Results are
 * tagged with a UiEvent naming their section, and handleResponse reads that tag back from
 * responseData.error to pick a save path, pass order results straight through, or send AUTH_FAIL
 * to a token refresh that repeats the matching fetch. The ...IfOnline methods call checkInternet
 * first and fall back to the database when offline. Several failure handlers start the next
 * section's load, so a failed step moves the screen on to news, social links or recent orders.
 * Database work runs on a new thread, results are observed on the main thread, and every
 * subscription goes into one CompositeDisposable that onCleared disposes.
 */
package app.viewmodel4

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.database.converters.DatabaseHolder
import app.database.converters.SessionStore
import app.home.repository.CouponParser
import app.home.repository.HomeViewModel as HomeRemoteUseCase
import app.rx.Schedulers
import app.state.UiEvent
import app3.MainApplication
import io.reactivex.observers.DisposableSingleObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rp.home.core.utils.refreshtoken.AuthRefreshCallback
import com.rp.home.core.utils.refreshtoken.TokenRefresher
import com.rp.home.data.model.response.HomeLocalModel
import com.rp.home.data.model.response.news.PressReleaseList
import com.rp.home.data.model.response.rewards.HomeRewardsModel
import com.rp.home.data.model.response.socialmedia.SocialMediaLink
import dashboard.CacheRecord
import io.reactivex.Single
import kotlin.jvm.JvmField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.danbro.app.R

class HomeViewModel(
    private val homeRemoteUseCase: HomeRemoteUseCase,
    private val homeUseCase: CouponParser
) : ViewModel() {

    /**
     * Holds every subscription made here, including the ones TokenRefresher receives. After
     * onCleared disposes it, RxJava disposes anything added later at once, so fetches started by
     * late callbacks do no work.
     */
    private val disposables = CompositeDisposable()

    @JvmField
    var mainVisibility = MutableLiveData<Int>()
    fun getMainVisibility(): MutableLiveData<Int> = mainVisibility

    private var secondaryVisibility = MutableLiveData(View.GONE)
    /**
     * These three mirror the latest coupon response. handleResponse sets them together with the
     * same values in PreferenceStore and in the cached coupon record.
     */
    private var deliveryComingSoon = MutableLiveData(false)
    private var pickupFlag = MutableLiveData(false)
    private var curbsideFlag = MutableLiveData(false)
    /**
     * Other classes can read it, but only this class can replace the LiveData. Its value comes
     * only from a coupon response in handleResponse and is not stored in the database, so loading
     * from the cache leaves it unchanged.
     */
    var walletNotCreatedFlag = MutableLiveData(false)
        private set

    /**
     * Set from the coupon response's offersFlag; the same value goes into the record's hidden
     * field so that loadCoupons can restore it.
     */
    private var offersFlag = MutableLiveData(false)
    /**
     * This is the single channel for every section's outcome, and observers tell sections apart by
     * the UiEvent tag. Because LiveData keeps only the latest value, an observer that attaches
     * late sees just the most recent section's result.
     */
    var apiResponse = MutableLiveData<app.result2.AuthResult>()
        private set
    /**
     * Starts at GONE and is only ever set to GONE here, each time a connectivity check reports
     * online.
     */
    var progressVisibility = MutableLiveData<Int>()
        private set
    /**
     * Set to 0 in init; no method in this class changes it.
     */
    var pageIndex = MutableLiveData<Int>()
        private set

    /**
     * Each list is assigned on the database thread inside its load method and read in that
     * Single's onSuccess on the main thread. If the DAO call throws, the field stays unassigned,
     * but only onError runs and it does not read the field. Reading a list before its first
     * successful load throws UninitializedPropertyAccessException.
     */
    lateinit var mainCouponList: MutableList<CacheRecord>
    lateinit var newsList: MutableList<PressReleaseList>
    lateinit var rewardList: MutableList<HomeRewardsModel>
    lateinit var socialList: MutableList<SocialMediaLink>

    /**
     * Copied from the latest coupon response and attached again to every coupons payload built
     * here, because the cached coupon record has no field for them. Until a response arrives they
     * hold 0 and true.
     */
    var unreadNotiCount: Int = 0
        private set
    var rewardsClaimed: Boolean = true
        private set

    init {
        mainVisibility.value = View.GONE
        pageIndex.value = 0
        progressVisibility.value = View.GONE
    }

    /**
     * Replaces the cached coupon record on a new thread, with its title set to the login id or
     * "GUESTUSER" so that loadCoupons can find it by the same key. On success, loadCoupons
     * re-reads the record and parses its entries. If any DAO step throws, the entries in memory
     * are posted unparsed as a COUPONS success, so the screen still gets data.
     */
    private fun saveMainCoupon(mainCouponModel: CacheRecord) {
        disposables.add(
            Single.create<Int> { emitter ->
                try {
                    DatabaseHolder.getDatabase().homeDao()!!.deleteCoupons()
                    // Every save and load here uses this key rule, so rows written without a login
                    // id are read back only while the session still has none.
                    if (SessionStore.INSTANCE.session.userLoginId != null) {
                        mainCouponModel.title = SessionStore.INSTANCE.session.userLoginId
                    } else {
                        mainCouponModel.title = "GUESTUSER"
                    }
                    DatabaseHolder.getDatabase().homeDao()!!.insertCoupon(mainCouponModel)
                    emitter.onSuccess(1)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    // The emitted count is ignored; the success only signals that the write
                    // finished.
                    override fun onSuccess(count: Int) {
                        loadCoupons()
                    }

                    override fun onError(e: Throwable) {
                        val data =
                            HomeLocalModel()
                        data.coupons = mainCouponModel.entries as MutableList<Any>
                        data.unreadNotiCount = unreadNotiCount
                        data.rewardsClaimed = rewardsClaimed
                        apiResponse.value = app.result2.AuthResult(
                            UiEvent.SUCCESS,
                            data,
                            UiEvent.COUPONS
                        )
                    }
                })
        )
    }

    /**
     * Network coupon load used when the caller is not logged in. On success, handleResponse saves
     * the result under its UNSEC_COUPON branch. On failure, observers get two results in a row: a
     * failure tagged UNSEC_COUPON, then the generic DEFAULT_MSG failure.
     */
    fun fetchUnsecureCoupons() {
        disposables.add(
            homeRemoteUseCase.loadUnsecCoupons()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d ->
                }
                .subscribe(
                    { result ->
                        handleResponse(result!!)
                    },
                    {
                        apiResponse.value = app.result2.AuthResult.failure(
                            "",
                            UiEvent.UNSEC_COUPON
                        )
                        showDefaultError()
                    }
                )
        )
    }

    /**
     * Same write-then-reload pattern as saveMainCoupon, with one insert per reward, each tagged
     * with the user key. On success, loadRewards re-reads the rules and posts BURN_RULE; on
     * failure, the given list is posted as BURN_RULE directly. The parameter shadows the
     * rewardList field, which is not touched here.
     */
    private fun saveBurnRules(
        rewardList: List<HomeRewardsModel>
    ) {
        disposables.add(
            Single.create<Int> { emitter ->
                try {
                    DatabaseHolder.getDatabase().homeDao()!!.deleteRewards()
                    for (rewards in rewardList) {
                        if (SessionStore.INSTANCE.session.userLoginId != null) {
                            rewards.userId = SessionStore.INSTANCE.session.userLoginId
                        } else {
                            rewards.userId = "GUESTUSER"
                        }
                        DatabaseHolder.getDatabase().homeDao()!!.insertRewards(rewards)
                    }
                    emitter.onSuccess(1)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(count: Int) {
                        loadRewards()
                    }

                    override fun onError(e: Throwable) {
                        val data =
                            HomeLocalModel()
                        data.burnRuleList = rewardList.toMutableList()
                        apiResponse.value = app.result2.AuthResult(
                            UiEvent.SUCCESS,
                            data,
                            UiEvent.BURN_RULE
                        )
                    }
                })
        )
    }

    /**
     * Remembers the region in regionId, with an empty argument replaced by "IN":
     * fetchBurnRules("") loads, and any later retry uses, "IN". The rules are then requested
     * through loadHome. A failure only posts a BURN_RULE failure and starts no other load.
     */
    fun fetchBurnRules(regionId: String) {
        if (regionId.isEmpty()) {
            this.regionId = "IN"
        } else {
            this.regionId = regionId
        }
        disposables.add(
            homeRemoteUseCase.loadHome(this.regionId)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> }
                .subscribe(
                    { result ->
                        handleResponse(result!!)
                    },
                    {
                        apiResponse.value = app.result2.AuthResult.failure(
                            "",
                            UiEvent.BURN_RULE
                        )
                    }
                )
        )
    }


    /**
     * Replaces the cached press releases with newsList under the user key. On success, loadNews
     * reloads and posts them; on failure, the given list is posted directly. Both paths use the
     * UNSEC_NEWS tag, even when the list came from the logged-in NEWS request.
     */
    private fun saveNews(
        newsList: MutableList<PressReleaseList>
    ) {
        disposables.add(
            Single.create<Int> { emitter ->
                try {
                    DatabaseHolder.getDatabase().homeDao()!!.deletePressReleases()
                    for (list in newsList) {
                        if (SessionStore.INSTANCE.session.userLoginId != null) {
                            list.userId = SessionStore.INSTANCE.session.userLoginId
                        } else {
                            list.userId = "GUESTUSER"
                        }
                        DatabaseHolder.getDatabase().homeDao()!!.insertPressReleases(list)
                    }
                    emitter.onSuccess(1)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(count: Int) {
                        loadNews()
                    }

                    override fun onError(e: Throwable) {
                        val data =
                            HomeLocalModel()
                        data.newsModelList = newsList
                        apiResponse.value = app.result2.AuthResult(
                            UiEvent.SUCCESS,
                            data,
                            UiEvent.UNSEC_NEWS
                        )
                    }
                })
        )
    }

    /**
     * Logged-out variant of fetchSocialMediaLinks. Its failure posts UNSEC_SOCIAL_MEDIA_LINKS and
     * has no database fallback.
     */
    fun fetchUnsecureSocialMediaLinks() {
        disposables.add(
            homeRemoteUseCase.loadUnsecSocialMediaLinks()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                }
                .subscribe(
                    { result ->
                        handleResponse(result!!)
                    },
                    {
                        apiResponse.value = app.result2.AuthResult.failure(
                            "",
                            UiEvent.UNSEC_SOCIAL_MEDIA_LINKS
                        )
                    }
                )
        )
    }

    /**
     * Logged-out news load for a region, with the same empty-to-"IN" rule as fetchNews. Unlike the
     * other fetches it uses safe calls, so if loadUnsecNews returns null no request is made and
     * nothing is added to disposables. A network failure posts an UNSEC_NEWS failure and moves on
     * to social media links; a successful load does not start that step.
     */
    fun fetchRegionData(regionId: String) {
        if (regionId.isEmpty()) {
            this.regionId = "IN"
        } else {
            this.regionId = regionId
        }
        homeRemoteUseCase.loadUnsecNews(this.regionId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { disposable ->
            }
            ?.subscribe(
                { result ->
                    handleResponse(result!!)
                }
            ) {
                apiResponse.value = app.result2.AuthResult.failure(
                    "",
                    UiEvent.UNSEC_NEWS
                )
                loadSocialMediaIfOnline()
            }?.let { disposables.add(it) }
    }

    /**
     * Logged-in news load, with the same region rule and the same fallback to
     * loadSocialMediaIfOnline on failure. The region stored here is the one a NEWS token retry
     * reuses.
     */
    fun fetchNews(regionId: String) {
        if (regionId.isEmpty()) {
            this.regionId = "IN"
        } else {
            this.regionId = regionId
        }
        disposables.add(
            homeRemoteUseCase.loadNews(this.regionId)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> }
                .subscribe(
                    { result ->
                        handleResponse(result!!)
                    },
                    {
                        apiResponse.value = app.result2.AuthResult.failure(
                            "",
                            UiEvent.NEWS
                        )
                        loadSocialMediaIfOnline()
                    }
                )
        )
    }


    /**
     * Same replace-then-reload pattern for social links. handleResponse has already posted the
     * network result, so on success loadSocialMediaFromDb posts SOCIAL_MEDIA_LINKS a second time
     * from the stored copy. On failure, the given list is posted instead.
     */
    private fun saveSocialMediaLinks(socialLink: MutableList<SocialMediaLink>) {
        disposables.add(
            Single.create<Int> { emitter ->
                try {
                    DatabaseHolder.getDatabase().homeDao()!!.deleteSocialMediaLinks()
                    for (list in socialLink) {
                        if (SessionStore.INSTANCE.session.userLoginId != null) {
                            list.userId = SessionStore.INSTANCE.session.userLoginId

                        } else {
                            list.userId = "GUESTUSER"

                        }
                        DatabaseHolder.getDatabase().homeDao()!!.insertSocialMediaLink(list)
                    }
                    emitter.onSuccess(1)
                } catch (e: java.lang.Exception) {
                    emitter.onError(e)
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(count: Int) {
                        loadSocialMediaFromDb()
                    }

                    override fun onError(e: Throwable) {
                        val data =
                            HomeLocalModel()
                        data.socialMediaURLlList = socialLink
                        apiResponse.value = app.result2.AuthResult(
                            UiEvent.SUCCESS,
                            data,
                            UiEvent.SOCIAL_MEDIA_LINKS
                        )
                    }
                })
        )
    }

    /**
     * Logged-in link request. Its failure posts a SOCIAL_MEDIA_LINKS failure and nothing more; the
     * cached links are only shown through loadSocialMediaIfOnline's offline path.
     */
    fun fetchSocialMediaLinks() {
        disposables.add(
            homeRemoteUseCase.loadSocialMediaLinks()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> }
                .subscribe(
                    { result ->
                        handleResponse(result!!)
                    },
                    {
                        apiResponse.value = app.result2.AuthResult.failure(
                            "",
                            UiEvent.SOCIAL_MEDIA_LINKS
                        )
                    }
                )
        )
    }

    /**
     * Recent orders are requested with fixed arguments and never cached: handleResponse posts a
     * success unchanged, and an AUTH_FAIL tagged RECENT_ORDER is retried after the token refresh.
     */
    fun fetchRecentOrders() {
        disposables.add(
            homeRemoteUseCase.loadRecentOrders("0", "10", "")!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> }
                .subscribe(
                    { result ->
                        handleResponse(result!!)
                    },
                    {
                        apiResponse.value = app.result2.AuthResult.failure(
                            "",
                            UiEvent.RECENT_ORDER
                        )
                    }
                )
        )
    }

    /**
     * Assigned only by fetchBurnRules, fetchRegionData and fetchNews. The BURN_RULE and NEWS
     * branches of refreshTokenAndRetry read it, which works when the failed request was started by
     * one of those methods.
     */
    lateinit var regionId: String

    /**
     * Logged-in coupon load, handled like fetchUnsecureCoupons except that failures are tagged
     * COUPONS. An AUTH_FAIL with that tag is repeated here after the token refresh.
     */
    fun fetchCoupons() {
        disposables.add(
            homeRemoteUseCase.loadCoupons("", "")!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d ->
                }
                .subscribe(
                    { result ->
                        handleResponse(result!!)
                    },
                    {
                        apiResponse.value = app.result2.AuthResult.failure(
                            "",
                            UiEvent.COUPONS
                        )
                        showDefaultError()
                    }
                )
        )
    }

    /**
     * Routes network results. The status chooses between a section save, a token refresh, an
     * unchanged failure or the default error. Coupon, burn rule, news and social results reach the
     * screen through the save-and-reload chain, order results are posted as they arrive, and any
     * other success tag is dropped.
     */
    private fun handleResponse(responseData: app.result2.AuthResult) {
        when (responseData.status) {
            UiEvent.SUCCESS -> {
                // On a success, the error field carries the section tag rather than an error.
                when(responseData.error){
                    UiEvent.UNSEC_COUPON,UiEvent.COUPONS ->{
                        val homeLocalModel = responseData.data
                        if (homeLocalModel is HomeLocalModel) {
                            // The four flags are packed into CacheRecord's synced, deleted, dirty
                            // and hidden fields so they survive in the coupon cache, and
                            // loadCoupons unpacks them with the same mapping, so both places must
                            // change together. For example, pickupFlag true is stored as deleted =
                            // true and read back as data.pickupFlag = true.
                            val mainCouponModel = CacheRecord()
                            mainCouponModel.entries = ArrayList<Any?>()
                            (mainCouponModel.entries as ArrayList<Any>).addAll(homeLocalModel.coupons)
                            // A throw while copying the flags is only reported to Crashlytics; the
                            // record is still saved with whatever flags were set before it.
                            try {
                                mainCouponModel.synced = homeLocalModel.isDeliverycomingsoon
                                mainCouponModel.deleted = homeLocalModel.pickupFlag
                                mainCouponModel.dirty = homeLocalModel.curbsideFlag
                                mainCouponModel.hidden = homeLocalModel.offersFlag
                            } catch (e: java.lang.Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            deliveryComingSoon.value = homeLocalModel.isDeliverycomingsoon
                            pickupFlag.value = homeLocalModel.pickupFlag
                            curbsideFlag.value = homeLocalModel.curbsideFlag
                            // Stored as the feed comes, for the order-mode dialog, also when Home's view has gone (More's Offers).
                            storage.PreferenceStore.getInstance(MainApplication.mainAppContext).putBoolean("isDeliveryComingsoon", homeLocalModel.isDeliverycomingsoon)
                            storage.PreferenceStore.getInstance(MainApplication.mainAppContext).putBoolean("pickupFlag", homeLocalModel.pickupFlag)
                            storage.PreferenceStore.getInstance(MainApplication.mainAppContext).putBoolean("curbsideFlag", homeLocalModel.curbsideFlag)
                            // These three values stay in memory only; the cached record keeps none
                            // of them.
                            walletNotCreatedFlag.value = homeLocalModel.walletNotCreatedFlag
                            offersFlag.value = homeLocalModel.offersFlag
                            unreadNotiCount = homeLocalModel.unreadNotiCount
                            rewardsClaimed = homeLocalModel.rewardsClaimed
                            // The screen is not updated here. It receives the coupons after
                            // saveMainCoupon reloads them, or from saveMainCoupon's fallback if
                            // the write fails.
                            saveMainCoupon(mainCouponModel)
                        }
                    }

                    UiEvent.UNSEC_BURN_RULE,UiEvent.BURN_RULE ->{
                        val homeLocalModel = responseData.data
                        // Only the burn rule list is used; the other HomeLocalModel fields in this
                        // response are ignored.
                        if (homeLocalModel is HomeLocalModel) {
                            saveBurnRules(homeLocalModel.burnRuleList)
                        }
                    }

                    UiEvent.UNSEC_NEWS,UiEvent.NEWS ->{
                        val homeLocalModel = responseData.data
                        if (homeLocalModel is HomeLocalModel) {
                            val newsModelList = homeLocalModel.newsModelList
                            // This delete runs on the calling thread and any exception is ignored.
                            // saveNews deletes again on its own thread before inserting, so the
                            // result does not depend on this call.
                            try {
                                DatabaseHolder.getDatabase().homeDao()!!.deletePressReleases()
                            } catch (ignored: java.lang.Exception) {
                            }
                            saveNews(newsModelList)
                        }
                    }

                    UiEvent.UNSEC_SOCIAL_MEDIA_LINKS,UiEvent.SOCIAL_MEDIA_LINKS ->{
                        // Posted before the save so the network links show at once; the stored
                        // copy follows under SOCIAL_MEDIA_LINKS.
                        apiResponse.value = responseData
                        val socialMediaLinksData = responseData.data
                        if (socialMediaLinksData is HomeLocalModel) {
                            val socialMediaLinks = socialMediaLinksData.socialMediaURLlList
                            saveSocialMediaLinks(socialMediaLinks)
                        }
                    }

                    // Current and recent orders are not cached and go to observers unchanged.
                    UiEvent.CURRENT_ORDER ->{
                        apiResponse.value = responseData
                    }

                    UiEvent.RECENT_ORDER ->{
                        apiResponse.value = responseData
                    }

                    else -> {}
                }
            }

            // The section tag is passed on so the refresh callback knows which request to repeat;
            // unsecured tags have no branch there and are not retried.
            UiEvent.AUTH_FAIL -> {
                refreshTokenAndRetry(
                    responseData.error
                )
            }

            // Failures are posted unchanged with their tag, and any other status becomes the
            // generic DEFAULT_MSG error.
            UiEvent.FAIL, UiEvent.FAIL_400 -> apiResponse.value = responseData
            else -> showDefaultError()
        }
    }

    /**
     * Reads the cached coupon records for the current user key on a new thread. It posts a COUPONS
     * success built from the first record, whose entries are parsed by homeUseCase.parseCoupons
     * and whose stored flags are unpacked, with the in-memory unreadNotiCount and rewardsClaimed
     * attached. Only a database failure moves on; a normal read does not start the next section.
     */
    fun loadCoupons() {
        disposables.add(
            Single.create<Int> { emitter ->
                try {
                    if (SessionStore.INSTANCE.session.userLoginId != null) {
                        mainCouponList =
                            DatabaseHolder.getDatabase().homeDao()!!
                                .getCoupons(SessionStore.INSTANCE.session.userLoginId)
                    } else {
                        mainCouponList =
                            DatabaseHolder.getDatabase().homeDao()!!.getCoupons("GUESTUSER")
                    }
                    emitter.onSuccess(mainCouponList.size)
                } catch (e: java.lang.Exception) {
                    emitter.onError(e)
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(count: Int) {
                        val data =
                            HomeLocalModel()
                        // Only the first record is used; saveMainCoupon writes one record per
                        // save.
                        if (mainCouponList != null && mainCouponList.size > 0) {
                            if (mainCouponList.get(0).entries != null) {
                                data.coupons = homeUseCase.parseCoupons(mainCouponList.get(0).entries as MutableList<Any>)
                            } else {
                                data.coupons = ArrayList()
                            }
                            try {
                                data.isDeliverycomingsoon = mainCouponList.get(0).synced
                                data.pickupFlag = mainCouponList.get(0).deleted
                                data.curbsideFlag = mainCouponList.get(0).dirty
                                data.offersFlag = mainCouponList.get(0).hidden
                                data.unreadNotiCount = unreadNotiCount
                                data.rewardsClaimed = rewardsClaimed
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            apiResponse.value = app.result2.AuthResult(
                                UiEvent.SUCCESS,
                                data,
                                UiEvent.COUPONS
                            )
                        } else {
                            // An empty cache still posts COUPONS, with an empty coupon list and no
                            // flags set here.
                            data.coupons = ArrayList()
                            apiResponse.value = app.result2.AuthResult(
                                UiEvent.SUCCESS,
                                data,
                                UiEvent.COUPONS
                            )
                        }
                    }

                    // The next section depends only on login state: recent orders when logged in,
                    // news otherwise.
                    override fun onError(e: Throwable) {
                        e.message

                        if (SessionStore.INSTANCE.session.isLogin) {
                            loadRecentOrdersIfOnline()
                        } else {
                            loadNewsIfOnline()
                        }
                    }
                })
        )
    }

    /**
     * Entry point for the coupons section, choosing between secured and unsecured fetches from the
     * isLoggedIn argument rather than from the session. When offline, it loads the cached coupons
     * and posts NO_INTERNET with the localized message, leaving the tag argument null.
     */
    fun loadCouponsIfOnline(isLoggedIn: Boolean) {
        disposables.add(
            homeRemoteUseCase
                .checkInternet()
                .subscribe { isOnline ->
                    if (isOnline) {
                        progressVisibility.value = View.GONE
                        if (isLoggedIn) {
                            fetchCoupons()
                        } else {
                            fetchUnsecureCoupons()
                        }
                    } else {
                        loadCoupons()
                        apiResponse.value = app.result2.AuthResult(
                            UiEvent.NO_INTERNET,
                            MainApplication.appContext
                                .getString(R.string.noInternetMessage), null
                        )
                    }
                }
        )
    }

    /**
     * Reads the cached press releases for the user key and posts them as UNSEC_NEWS, whether or
     * not the user is logged in. A database failure continues to loadSocialMediaIfOnline; a
     * successful read does not.
     */
    fun loadNews() {
        disposables.add(
            Single.create<Int> { emitter ->
                try {
                    if (SessionStore.INSTANCE.session.userLoginId != null) {
                        newsList =
                            DatabaseHolder.getDatabase().homeDao()!!
                                .getPressReleases(SessionStore.INSTANCE.session.userLoginId)
                    } else {
                        newsList =
                            DatabaseHolder.getDatabase().homeDao()!!.getPressReleases("GUESTUSER")
                    }
                    emitter.onSuccess(newsList.size)
                } catch (e: java.lang.Exception) {
                    emitter.onError(e)
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(count: Int) {
                        val data =
                            HomeLocalModel()
                        data.newsModelList = newsList
                        apiResponse.value = app.result2.AuthResult(
                            UiEvent.SUCCESS,
                            data,
                            UiEvent.UNSEC_NEWS
                        )
                    }

                    override fun onError(e: Throwable) {
                        e.message
                        loadSocialMediaIfOnline()
                    }
                })
        )
    }

    /**
     * When online, it always asks for region "IN", through fetchNews if logged in and
     * fetchRegionData otherwise, so regionId becomes "IN". When offline, it falls back to
     * loadNews.
     */
    fun loadNewsIfOnline() {
        disposables.add(
            homeRemoteUseCase
                .checkInternet()
                .subscribe { isOnline ->
                    if (isOnline) {
                        progressVisibility.value = View.GONE
                        if (SessionStore.INSTANCE.session.isLogin) {
                            fetchNews("IN")
                        } else {
                            fetchRegionData("IN")
                        }
                    } else {
                        loadNews()
                    }
                }
        )
    }
    /**
     * Reads the cached burn rules for the user key and posts them as BURN_RULE; a database failure
     * moves on to loadNewsIfOnline.
     */
    fun loadRewards() {
        disposables.add(
            Single.create<Int> { emitter ->
                try {
                    if (SessionStore.INSTANCE.session.userLoginId != null) {
                        rewardList =
                            DatabaseHolder.getDatabase().homeDao()!!
                                .getRewards(SessionStore.INSTANCE.session.userLoginId)
                    } else {
                        rewardList =
                            DatabaseHolder.getDatabase().homeDao()!!.getRewards("GUESTUSER")
                    }
                    emitter.onSuccess(rewardList.size)
                } catch (e: java.lang.Exception) {
                    emitter.onError(e)
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(count: Int) {
                        val data =
                            HomeLocalModel()
                        data.burnRuleList = rewardList
                        apiResponse.value = app.result2.AuthResult(
                            UiEvent.SUCCESS,
                            data,
                            UiEvent.BURN_RULE
                        )
                    }

                    override fun onError(e: Throwable) {
                        e.message
                        loadNewsIfOnline()
                    }
                })
        )
    }

    /**
     * Last step of the load chain: it posts the cached links as SOCIAL_MEDIA_LINKS, and on a
     * database failure it posts nothing and starts nothing further.
     */
    fun loadSocialMediaFromDb() {
        disposables.add(
            Single.create<Int> { emitter ->
                try {
                    if (SessionStore.INSTANCE.session.userLoginId != null) {
                        socialList =
                            DatabaseHolder.getDatabase().homeDao()!!
                                .getSocialMediaLinks(SessionStore.INSTANCE.session.userLoginId)
                    } else {
                        socialList =
                            DatabaseHolder.getDatabase().homeDao()!!
                                .getSocialMediaLinks("GUESTUSER")
                    }
                    emitter.onSuccess(socialList.size)
                } catch (e: java.lang.Exception) {
                    emitter.onError(e)
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(count: Int) {
                        val data =
                            HomeLocalModel()
                        data.socialMediaURLlList = socialList
                        apiResponse.value = app.result2.AuthResult(
                            UiEvent.SUCCESS,
                            data,
                            UiEvent.SOCIAL_MEDIA_LINKS
                        )
                    }

                    override fun onError(e: Throwable) {
                        e.message
                    }
                })
        )
    }

    /**
     * Generic error under the DEFAULT_MSG tag, using the localized defaultErrorMessage text.
     */
    private fun showDefaultError() {
        apiResponse.value = app.result2.AuthResult.failure(
            (MainApplication.appContext
                .getString(R.string.defaultErrorMessage)), UiEvent.DEFAULT_MSG
        )
    }

    /**
     * When online, it fetches recent orders and stops there, since fetchRecentOrders starts no
     * next step. When offline, it posts a RECENT_ORDER failure, because orders have no cache, and
     * moves on to news.
     */
    fun loadRecentOrdersIfOnline() {
        disposables.add(
            homeRemoteUseCase
                .checkInternet()
                .subscribe { isOnline ->
                    if (isOnline) {
                        progressVisibility.value = View.GONE
                        fetchRecentOrders()
                    } else {
                        apiResponse.value = app.result2.AuthResult.failure(
                            "", UiEvent.RECENT_ORDER
                        )
                        loadNewsIfOnline()
                    }
                }
        )
    }


    /**
     * When online, it picks the secured or unsecured link request by session login. When offline,
     * it posts a SOCIAL_MEDIA_LINKS failure and then loads the cached links.
     */
    fun loadSocialMediaIfOnline() {
        disposables.add(
            homeRemoteUseCase
                .checkInternet()
                .subscribe { isOnline ->
                    if (isOnline) {
                        progressVisibility.value = View.GONE
                        if (SessionStore.INSTANCE.session.isLogin) {
                            fetchSocialMediaLinks()
                        } else {
                            fetchUnsecureSocialMediaLinks()
                        }
                    } else {
                        apiResponse.value = app.result2.AuthResult.failure(
                            "", UiEvent.SOCIAL_MEDIA_LINKS
                        )
                        loadSocialMediaFromDb()
                    }
                }
        )
    }

    /**
     * Gives TokenRefresher the app context, this ViewModel's disposables and a callback. When the
     * callback's onRefreshRequired runs, the fetch matching apiTypeStatus is started again. Only
     * COUPONS, BURN_RULE, NEWS, SOCIAL_MEDIA_LINKS and RECENT_ORDER are handled, and the BURN_RULE
     * and NEWS retries reuse the last regionId.
     */
    fun refreshTokenAndRetry(apiTypeStatus: UiEvent) {
        TokenRefresher(
            MainApplication.appContext,
            disposables, object : AuthRefreshCallback {
                override fun onRefreshRequired() {
                    if (UiEvent.COUPONS== apiTypeStatus) {
                        fetchCoupons()
                    }else if (UiEvent.BURN_RULE == apiTypeStatus) {
                        fetchBurnRules(regionId)
                    }  else if (UiEvent.NEWS == apiTypeStatus) {
                        fetchNews(regionId)
                    }else if (UiEvent.SOCIAL_MEDIA_LINKS == apiTypeStatus) {
                        fetchSocialMediaLinks()
                    }else if (UiEvent.RECENT_ORDER== apiTypeStatus) {
                        fetchRecentOrders()
                    }
                }
            }
        )
    }

    /**
     * Disposing the composite stops every pending network and database subscription, so their
     * callbacks no longer post to apiResponse after the ViewModel is cleared.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }
}
