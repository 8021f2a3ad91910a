// Stand-in for Umeng's UMWeb (com.umeng.socialize.media), which no registry serves: a web page to
// share, with its title, text and thumbnail.
package com.umeng.socialize.media;

/**
 * Holds what the share shows.
 */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
