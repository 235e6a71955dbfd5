package app.kc;

import static org.junit.Assert.assertEquals;

import app.outcome.OutcomeCode;
import app.result.ApiOutcome;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rp.login.data.model.response.SetPinRes;
import com.rp.login.data.repository.SignupRepo;
import io.reactivex.Observable;
import java.lang.reflect.Proxy;
import model.auth.PinRequest;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** How the login calls read the server's replies: 200 a SetPinRes, 400 its error description, 401 a refresh, else the generic error. */
@RunWith(RobolectricTestRunner.class)
public class SignupRemoteRepoTest {

    private Response<JsonObject> reply;
    private final SignupRemoteRepo repo = new SignupRemoteRepo((SignupRepo.SignupRemoteData) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {SignupRepo.SignupRemoteData.class},
            (proxy, method, args) -> Observable.just(reply)), new Gson());

    @Test
    public void mapsEachReplyOfThePinLogin() {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", "access-1");
        reply = Response.success(body);
        ApiOutcome ok = login();
        assertEquals(OutcomeCode.SUCCESS, ok.status);
        assertEquals(OutcomeCode.VERIFY_LOGIN_PIN, ok.error);
        assertEquals("access-1", ((SetPinRes) ok.data).getAccessToken());

        reply = Response.error(400, ResponseBody.create("{\"errorDetails\":[{\"description\":\"Wrong PIN\"}]}",
                MediaType.get("application/json")));
        ApiOutcome refused = login();
        assertEquals(OutcomeCode.FAIL_400, refused.status);
        assertEquals("Wrong PIN", refused.data);

        reply = Response.error(401, ResponseBody.create("", null));
        assertEquals(OutcomeCode.AUTH_FAIL, login().status);

        reply = Response.error(503, ResponseBody.create("", null));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.genericError), login().data);
    }

    private ApiOutcome login() {
        return repo.verifyLoginPin(new PinRequest()).blockingFirst();
    }
}
