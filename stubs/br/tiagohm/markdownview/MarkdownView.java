// Stand-in for MarkdownView (br.tiagohm.markdownview), which no registry here serves: a WebView that shows markdown
// plainly (headings, list items and paragraphs; all other text as written).
package br.tiagohm.markdownview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import br.tiagohm.markdownview.css.StyleSheet;

public class MarkdownView extends WebView {
    private final List<StyleSheet> styleSheets = new ArrayList<>();

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkdownView addStyleSheet(StyleSheet styleSheet) {
        if (styleSheet != null && !styleSheets.contains(styleSheet)) {
            styleSheets.add(styleSheet);
        }
        return this;
    }

    public void loadMarkdown(String text) {
        StringBuilder css = new StringBuilder();
        for (StyleSheet s : styleSheets) {
            css.append(s.toCss());
        }
        String html = "<html><head><meta charset=\"utf-8\"><style>" + css + "</style></head><body>"
                + toHtml(text == null ? "" : text) + "</body></html>";
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    /** Shows the text of the asset file at path. */
    public void loadMarkdownFromAsset(String path) {
        try (InputStream in = getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            loadMarkdown(out.toString("UTF-8"));
        } catch (IOException e) {
            loadMarkdown("");
        }
    }

    /**
     * Turns only # headings (up to six #), lines starting with -, * or + (as one list) and other
     * non-empty lines (as paragraphs) into HTML, all escaped. Emphasis, links, code and tables
     * therefore show as plain text, unlike the library, which renders full markdown.
     */
    private static String toHtml(String markdown) {
        StringBuilder html = new StringBuilder();
        boolean inList = false;
        for (String line : markdown.split("\\r?\\n")) {
            String t = line.trim();
            boolean item = t.startsWith("- ") || t.startsWith("* ") || t.startsWith("+ ");
            if (inList && !item) {
                html.append("</ul>");
                inList = false;
            }
            if (t.isEmpty()) {
                continue;
            }
            int level = 0;
            while (level < t.length() && level < 6 && t.charAt(level) == '#') {
                level++;
            }
            if (level > 0 && level < t.length() && t.charAt(level) == ' ') {
                html.append("<h").append(level).append('>').append(TextUtils.htmlEncode(t.substring(level + 1).trim()))
                        .append("</h").append(level).append('>');
            } else if (item) {
                if (!inList) {
                    html.append("<ul>");
                    inList = true;
                }
                html.append("<li>").append(TextUtils.htmlEncode(t.substring(2).trim())).append("</li>");
            } else {
                html.append("<p>").append(TextUtils.htmlEncode(t)).append("</p>");
            }
        }
        if (inList) {
            html.append("</ul>");
        }
        return html.toString();
    }
}
