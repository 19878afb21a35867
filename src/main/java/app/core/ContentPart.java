package app.core;

/** A piece of question text: plain text (TextPart), an image (ImagePart) or a formula token (TokenPart). */
public interface ContentPart {
}
