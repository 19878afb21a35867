package app.core;

/** An image in a question, written ![](url) (an upload is /img/<id>). */
public final class ImagePart implements ContentPart {
    public final String url;

    public ImagePart(String url) {
        this.url = url;
    }
}
