package model;

/**
 * One device gallery image: its file, bucket, MediaStore id and orientation.
 */
public final class GalleryImage {
    public final int kind;
    public String path;
    public String bucketName;
    public long id;
    public int orientation;

    public GalleryImage(int kind) {
        this.kind = kind;
    }
}
