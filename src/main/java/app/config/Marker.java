/*
 * Declares an empty, package-private final class with no members.
 */
package app.config;

final class Marker {

}
