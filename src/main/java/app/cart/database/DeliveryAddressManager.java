/*
 * Keeps delivery addresses in the local database and reports them to listeners asynchronously.
 * loadAddressList reads every address row off the main thread. On success it pushes a StatusResult
 * tagged DELIVERY_ADDRESS_LIST through the shared PublishSubject that callers reach through
 * getEventSubject. saveAddresses replaces the stored rows with the addresses from a server
 * response, and it runs synchronously on the calling thread.
 */
package app.cart.database;

import app.context.OrderApplication;
import app.payment2.StatusResult;
import app.rx.Schedulers;
import app.util.AppEvent;
import io.reactivex.observers.DisposableSingleObserver;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import io.reactivex.SingleEmitter;
import java.util.List;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.tt.order.core.database.AppDatabase;

public class DeliveryAddressManager {

    private static DeliveryAddressManager instance;
    private CompositeDisposable disposables;

    /**
     * A PublishSubject keeps no history, so a listener must subscribe before a load finishes or it
     * misses that list.
     */
    io.reactivex.subjects.PublishSubject<Object> eventSubject = io.reactivex.subjects.PublishSubject.create();

    public static DeliveryAddressManager getInstance(){
        if (instance == null) {
            instance = new DeliveryAddressManager();
        }
        return instance;
    }

    private CompositeDisposable getDisposables(){
        if(disposables == null){
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Runs inside Single.create, where a DAO exception becomes onError instead of escaping.
     * loadAddressList's observer then posts nothing.
     */
    private static void fetchAddressList(SingleEmitter<List<Address2>> emitter) throws Exception {
        try {
            List<Address2> categories = AppDatabase.getInstance()
                    .addressDao().getAllAddresses();
            emitter.onSuccess(categories);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    private void postEvent(AppEvent event, Object extraData) {
        eventSubject.toFlowable(BackpressureStrategy.MISSING);
        eventSubject.onNext(new StatusResult(event, extraData));
    }

    /**
     * Each call starts its own query, so two quick calls post two DELIVERY_ADDRESS_LIST events.
     */
    public void loadAddressList(){

        Single<List<Address2>> observable = Single.create(emitter -> fetchAddressList(emitter));
        getDisposables().add(
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<Address2>>() {

                            @Override
                            public void onSuccess(List<Address2> result) {
                                postEvent(AppEvent.DELIVERY_ADDRESS_LIST, result);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    public io.reactivex.subjects.PublishSubject<Object> getEventSubject(){
        return eventSubject;
    }

    public void saveAddresses(AddressListResponse response){
        // The response list is inserted as is. An empty list leaves the table empty after the
        // delete.
        List<Address2> list = response.getAddress();
        AppDatabase.getInstance().runInTransaction(() -> {
        List<Address2> list2 = AppDatabase.getInstance()
                .addressDao().getAllAddresses();

        // The old rows are deleted before the insert, in one transaction. If the insert fails,
        // the old rows stay.
        if(list2 != null && !list2.isEmpty()){
            AppDatabase.getInstance().addressDao().deleteAddresses(list2);
        }

        AppDatabase.getInstance().addressDao().insertAddresses(list);
        });
    }

}
