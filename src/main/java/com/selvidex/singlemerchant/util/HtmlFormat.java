package com.selvidex.singlemerchant.util;

/**
 * Wraps an HTML fragment from the server in a page for a WebView: images fit the width, text
 * wraps.
 */
public class HtmlFormat {

    public static String getNewContent(String htmltext) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;margin:8px;}</style></head><body>"
                + (htmltext == null ? "" : htmltext) + "</body></html>";
    }
}
