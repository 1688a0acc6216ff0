package com.alvonia.All_POJO;

/**
 * Only "status" is mapped; nothing reads this reply. Gson ignores any other keys.
 */
public class get_gallery_image {

    String status;

    public String getStatus() {
        return status;
    }
}
