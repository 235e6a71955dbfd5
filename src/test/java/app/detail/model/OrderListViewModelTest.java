package app.detail.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.order2.ApiResult;
import app.transaction.TransactionHelper;
import app.transaction.TransactionUseCase;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.JsonParser;
import com.tt.order.order.past_order.data.repository.TransactionRepo;
import io.reactivex.Observable;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import order.transaction.model.Transaction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** Job L.63 rules: a page of past orders is shown newest first with its paging data; an empty first page says there are no orders, an empty later page does not. */
@RunWith(RobolectricTestRunner.class)
public class OrderListViewModelTest {

    private String page;

    @Test
    public void pagesAreShownNewestFirstAndOnlyAnEmptyFirstPageSaysNoOrders() {
        OrderListViewModel vm = new OrderListViewModel(new TransactionUseCase(pastOrdersAnswering()), null, new TransactionHelper());
        List<ApiResult> states = new ArrayList<>();
        vm.getPageState().observeForever(states::add);

        page = "{\"timeStamp\":99,\"page\":0,\"pageSize\":10,\"totalCount\":2,\"transactions\":["
                + "{\"txnOid\":1,\"txnDate\":\"2024-01-05 10:00:00\"},{\"txnOid\":2,\"txnDate\":\"2024-03-01 09:30:00\"}]}";
        List<Transaction> shown = (List<Transaction>) awaitLast(vm, states, new Transaction()).data;
        assertEquals(2L, shown.get(0).getTxnOid());
        assertEquals(1L, shown.get(1).getTxnOid());
        assertEquals(Integer.valueOf(2), shown.get(0).getPointsBalance());
        assertEquals(10, shown.get(0).getQuantity());

        page = "{\"page\":0,\"pageSize\":10,\"totalCount\":0,\"transactions\":[]}";
        ApiResult first = awaitLast(vm, states, new Transaction());
        assertEquals(AppEvent.FAILED, first.status);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.noOrders), first.data);

        page = "{\"page\":2,\"pageSize\":10,\"totalCount\":20,\"transactions\":[]}";
        Transaction later = new Transaction();
        later.setPointsEarned(2);
        assertEquals(AppEvent.HIDE_PROGRESS, awaitLast(vm, states, later).status);
    }

    /** The past-orders remote at the network edge: its page call answers with the current page. */
    private TransactionRepo.TransactionRemoteData pastOrdersAnswering() {
        return (TransactionRepo.TransactionRemoteData) Proxy.newProxyInstance(TransactionRepo.class.getClassLoader(),
                new Class<?>[] {TransactionRepo.TransactionRemoteData.class},
                (proxy, method, args) -> method.getName().equals("getStoreDetail")
                        ? Observable.just(Response.success(JsonParser.parseString(page).getAsJsonObject())) : Observable.never());
    }

    /** Loads a page as the list screen does and returns the last state once the answer (delivered from the io thread) is handled. */
    private static ApiResult awaitLast(OrderListViewModel vm, List<ApiResult> states, Transaction request) {
        states.clear();
        vm.load(request);
        for (int i = 0; i < 500 && (states.isEmpty() || states.get(states.size() - 1).status == AppEvent.LOADING); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(states.isEmpty());
        assertTrue(states.get(0).status == AppEvent.LOADING);
        return states.get(states.size() - 1);
    }
}
