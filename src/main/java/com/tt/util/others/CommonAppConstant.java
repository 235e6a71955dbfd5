/*
 * Groups constants by area as nested interfaces; each nested interface is empty and declares no
 * members.
 */
package com.tt.util.others;

public interface CommonAppConstant {
    interface FragmentTransition {
    }

    interface Headers {
    }


    interface ResponseConstatnt {
    }

    interface DateFormats {
    }
    interface ModuleLauncherName {
    }
    interface DeepLink {
    }
    interface Campaign {
    }
    interface Location {
    }
}
