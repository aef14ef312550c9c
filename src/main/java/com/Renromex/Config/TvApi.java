/*
 * Exposes a second public, mutable static string with the same API base address.
 */
package com.Renromex.Config;

public class TvApi {
    public static String mApiUrl ="https://panel.example/api/";
}
