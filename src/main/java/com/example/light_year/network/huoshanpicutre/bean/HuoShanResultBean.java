package com.example.light_year.network.huoshanpicutre.bean;

/**
 * Result of one image-service call. code 0 is success for the app's own mapping (10000 is the
 * service's own success code); data holds the produced image, video or scores.
 */
public class HuoShanResultBean {

    private int code;
    private String message;
    private int status;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The images and video are base64 text. The scores come from photo rating.
     */
    public static class Data {

        private String returnImg;
        private String video;
        private String foregroundImage;
        private String imgData;
        private Double score;
        private Double faceScore;
        private Double meaninglessScore;
        private Double qualityScore;
        private Double sharpnessScore;

        public String getReturnImg() {
            return returnImg;
        }

        public void setReturnImg(String returnImg) {
            this.returnImg = returnImg;
        }

        public String getVideo() {
            return video;
        }

        public String getForegroundImage() {
            return foregroundImage;
        }

        public String getImgData() {
            return imgData;
        }

        public void setImgData(String imgData) {
            this.imgData = imgData;
        }

        public Double getScore() {
            return score;
        }

        public Double getFaceScore() {
            return faceScore;
        }

        public Double getMeaninglessScore() {
            return meaninglessScore;
        }

        public Double getQualityScore() {
            return qualityScore;
        }

        public Double getSharpnessScore() {
            return sharpnessScore;
        }
    }
}
