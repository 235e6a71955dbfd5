/*
 * Fixed set of seven tab constants; each trailing comment gives that constant's ordinal.
 */
package app.home.nav;

public enum NavigationTab {

    MENU, /*0*/
    STORE, /*1*/
    DASHBOARD,/*2*/
    PROFILE,/*3*/
    MORE,/*4*/
    DINE,/*5*/
    HOME;/*6*/
}
