/*
 * Creates a fresh GiftCardDataSource each time Paging asks for one. Every source shares the same
 * remote source, status and serviceLiveData, and the keyword is passed on as the filter.
 */
package app.giftcard.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.giftcard.GiftCardOutput
import app.giftcard2.GiftCardRemoteSource
import model.result.Resource
import model.result.ResultStatus

class GiftCardDataSourceFactory(
    private val giftCardRemoteUseCase: GiftCardRemoteSource,
    private val serviceLiveData: MutableLiveData<Resource>,
    private val status: ResultStatus,
    private val keyword: String?
) : DataSource.Factory<Int, GiftCardOutput>() {
    val dataSourceLiveData: MutableLiveData<GiftCardDataSource>

    override fun create(): DataSource<Int, GiftCardOutput> {
        val dataSource =
            GiftCardDataSource(giftCardRemoteUseCase, serviceLiveData, status, keyword)
        // Publishing each new source lets observers reach the current one, for example its load
        // state.
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

    init {
        dataSourceLiveData = MutableLiveData<GiftCardDataSource>()
    }
}
