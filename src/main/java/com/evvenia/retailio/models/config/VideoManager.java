/*
 * Holds the fixed details of one help video, set once in the constructor and only read afterwards,
 * since there are no setters. It is neither a Realm nor a Gson model, so it lives only in memory.
 */
package com.evvenia.retailio.models.config;

/**
 * A help video listed on the help screen.
 */
public class VideoManager {

    private Integer id;
    private String title;
    private String videoId;
    private String description;

    public VideoManager(Integer id, String title, String videoId, String description) {
        this.id = id;
        this.title = title;
        this.videoId = videoId;
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDescription() {
        return description;
    }
}
