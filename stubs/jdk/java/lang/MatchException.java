// Stands in for the Java 21 class java.lang.MatchException so that Places 6.0.2, which refers to it, loads on Java 17 (tests only: .ci/prepare compiles it into target/jdk-patch, surefire patches it into java.base).
package java.lang;

public final class MatchException extends RuntimeException {
    public MatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
