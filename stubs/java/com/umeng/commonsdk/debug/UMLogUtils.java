// Stand-in for the analytics SDK's debug log helper, which no package registry serves: only the member the app calls.
package com.umeng.commonsdk.debug;

public class UMLogUtils {

    /** Gives the text as it is: this stand-in has no log pages to link to. */
    public static String makeUrl(String text) {
        return text;
    }
}
