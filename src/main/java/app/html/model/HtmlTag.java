package app.html.model;

/**
 * HTML elements the app builds markup from; name is the tag as written in the markup.
 */
public enum HtmlTag {
    ANCHOR("a"),
    AUDIO("audio"),
    BLOCKQUOTE("blockquote"),
    DIV("div"),
    FIGCAPTION("figcaption"),
    FORM("form"),
    HEADING3("h3"),
    HEADING4("h4"),
    IFRAME("iframe"),
    INPUT("input"),
    LABEL("label"),
    PARAGRAPH("p"),
    PRE_FORMATTED("pre"),
    SCRIPT("script"),
    SOURCE("source"),
    SPAN("span"),
    VIDEO("video");

    public final String name;

    HtmlTag(String name) {
        this.name = name;
    }
}
