package app.startup

/**
 * The sign-up source that SplashPresenter hands to VersionCheckViewModel; it holds no state.
 */
class SignupDataSource
