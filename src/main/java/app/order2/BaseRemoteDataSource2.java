package app.order2;

import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * Parent of the remote sources that serve several calls: each mapper gets the id of the call, which
 * picks the model a reply is read into.
 */
public abstract class BaseRemoteDataSource2 {

    public abstract ApiResult handleSuccess(Response<JsonObject> response, int headerId);

    public abstract ApiResult handleError(Response<JsonObject> response, int headerId);

    public abstract ApiResult handleUnauthorized(int headerId);

    public abstract ApiResult handleFailure(int headerId);
}
