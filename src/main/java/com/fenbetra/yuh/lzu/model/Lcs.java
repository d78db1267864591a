/*
 * Holds the two compared strings and their lengths for the SearchSimilarity subclasses. getLength
 * and getSimilarity choose the LcSubstring or LcSubsequence implementation by runtime type.
 */
package com.fenbetra.yuh.lzu.model;

/**
 * Base of the longest-common-substring and -subsequence measures of two strings; len caches the
 * result (0 = not computed yet).
 */
public class Lcs {
    protected String str1;
    protected String str2;
    protected int s1Len;
    protected int s2Len;
    protected int len;

    public Lcs(String str1, String str2) {
        this.str1 = str1;
        this.str2 = str2;
        // The lengths are read once here, so a null string throws NullPointerException at
        // construction.
        this.s1Len = str1.length();
        this.s2Len = str2.length();
    }

    /** Length of the longest common substring or subsequence. */
    public int getLength() {
        // Only the two SearchSimilarity subclasses are handled: anything that is not an
        // LcSubstring is cast to LcSubsequence, in getSimilarity as well.
        if (this instanceof SearchSimilarity.LcSubstring) {
            return ((SearchSimilarity.LcSubstring) this).substringLength();
        }
        return ((SearchSimilarity.LcSubsequence) this).subsequenceLength();
    }

    /** That length as a percentage of str1's length. */
    public float getSimilarity() {
        if (this instanceof SearchSimilarity.LcSubstring) {
            return ((SearchSimilarity.LcSubstring) this).similarityPercent();
        }
        return ((SearchSimilarity.LcSubsequence) this).similarityPercent();
    }
}
