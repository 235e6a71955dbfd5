package app.result2;

import com.google.gson.JsonElement;

import app.state.UiEvent;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Parent of the repositories that turn an HTTP response into an AuthResult: each one checks the
 * connection and maps a success, an auth failure, a 400 error body or any other failure.
 */
public abstract class BaseRepository {

    public abstract Observable<Boolean> checkInternetConnection();

    public abstract AuthResult parseSuccess(Response<JsonElement> response, UiEvent status);

    public abstract AuthResult buildAuthFailure(UiEvent status);

    public abstract AuthResult buildDefaultFailure(UiEvent status);

    public abstract AuthResult parseError(Response<JsonElement> response, UiEvent status);
}
