// Stand-in for MarkdownView (br.tiagohm.markdownview), which no registry here serves: CSS added to the page.
package br.tiagohm.markdownview.css;

public interface StyleSheet {
    String toCss();
}
