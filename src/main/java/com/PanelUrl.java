/*
 * Exposes a public, mutable static string holding an API base address.
 */
package com;

public class PanelUrl {
    public static String _panelUrl = "https://panel.example/api/";
}
