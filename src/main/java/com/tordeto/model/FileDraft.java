package com.tordeto.model;

import java.util.List;

/**
 * One upload section of a claim draft: its title, the tip shown for it and the URLs of the
 * documents already uploaded to it (ClaimDraft.getFiles builds these).
 */
public class FileDraft {

    private String title;
    private String tipTop;
    private List<String> documents;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTipTop(String tipTop) {
        this.tipTop = tipTop;
    }

    public void setDocuments(List<String> documents) {
        this.documents = documents;
    }
}
