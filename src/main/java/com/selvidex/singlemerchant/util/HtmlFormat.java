package com.selvidex.singlemerchant.util;

/**
 * Makes an HTML fragment from the server (agreements, goods details) into a page that fits the
 * WebView's width: a mobile viewport, and images no wider than the screen.
 */
public class HtmlFormat {

    public static String getNewContent(String htmltext) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:12px;word-wrap:break-word;}</style>"
                + "</head><body>" + htmltext + "</body></html>";
    }
}
