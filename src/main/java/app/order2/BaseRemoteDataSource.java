package app.order2;

/**
 * Parent of the remote sources that map an HTTP reply into an ApiResult. Each subclass names its
 * own success, error-body, unauthorized and generic-error mappers.
 */
public abstract class BaseRemoteDataSource {
}
