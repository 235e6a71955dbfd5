package app.result;

/**
 * Base of the login remote repository (app.kc.SignupRemoteRepo); the repository maps each reply
 * to an ApiOutcome itself, so the base holds nothing.
 */
public abstract class RemoteHandler {
}
