package com.example.light_year.view.activity.bean;

/**
 * One cell of the photo picker grid. type 0 is the camera cell, 1 a sample picture (resSrcId and
 * resDstId are its before and after drawables), 2 a suggested repair and 3 an album photo (path,
 * updateTime in seconds from MediaStore).
 */
public class AlbumBean {

    public int type;
    public String path;
    public long updateTime;
    public int resSrcId;
    public int resDstId;
}
