package com.selvidex.singlemerchant.dyh.jifenorder.demo;

import java.util.List;

/**
 * The picture files to upload for the goods at position pos of the review list.
 */
public class UpImgBean {
    private List<String> fileList;
    private int pos;

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
