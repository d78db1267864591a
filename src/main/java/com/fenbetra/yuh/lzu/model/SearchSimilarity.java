/*
 * Scores how alike two strings are by dynamic programming over the strings and length fields
 * inherited from Lcs. LcSubstring finds the longest run of consecutive equal characters, and
 * LcSubsequence finds the longest common subsequence. Each caches its answer in len, which
 * similarityPercent fills on first use before dividing by the first string's length.
 */
package com.fenbetra.yuh.lzu.model;

public class SearchSimilarity {
    public static class LcSubstring extends Lcs {
        int[] flag;

        /**
         * 求最长公共子串的长度并记录在flag数组中
         *
         * @return 最长公共子串的长度
         */
        public int substringLength() {
            if (len != 0) {
                return len;
            }
            // f[i][j] is the length of the common run ending at str1[i-1] and str2[j-1], and a
            // mismatch resets it to 0; for "abcd" and "xbcy" len becomes 2 with flag {3,3}.
            int[][] f = new int[s1Len + 1][s2Len + 1];
            flag = new int[2];
            for (int i = 1; i <= s1Len; i++) {
                for (int j = 1; j <= s2Len; j++) {
                    if (str1.charAt(i - 1) == str2.charAt(j - 1)) {
                        f[i][j] = f[i - 1][j - 1] + 1;
                        if (f[i][j] > len) {
                            len = f[i][j];
                            flag[0] = i;
                            flag[1] = j;
                        }
                    } else {
                        f[i][j] = 0;
                    }
                }
            }
            return len;
        }

        public LcSubstring(String str1, String str2) {
            super(str1, str2);
        }

        public float similarityPercent() {
            if (len == 0) {
                substringLength();
            }
            // The score is relative to str1 alone, so "abcd" against "xbcy" gives 2/4*100 = 50; a
            // real length of 0 is recomputed on every call.
            return (float) len / s1Len * 100;
        }
    }

    public static class LcSubsequence extends Lcs {
        int[][] flag;

        /**
         * 求最长公共子序列的长度并记录在flag数组中
         *
         * @return 最长公共子序列的长度
         */
        public int subsequenceLength() {
            if (len != 0) {
                return len;
            }
            int[][] f = new int[s1Len + 1][s2Len + 1];
            // flag marks each cell's source for a backtrace: 1 for a diagonal match, 0 for the
            // cell above, which also wins ties, and -1 for the cell to the left.
            flag = new int[s1Len + 1][s2Len + 1];
            for (int i = 1; i <= s1Len; i++) {
                for (int j = 1; j <= s2Len; j++) {
                    if (str1.charAt(i - 1) == str2.charAt(j - 1)) {
                        f[i][j] = f[i - 1][j - 1] + 1;
                        flag[i][j] = 1;
                    } else {
                        int l = f[i - 1][j];
                        int u = f[i][j - 1];
                        if (l >= u) {
                            f[i][j] = l;
                            flag[i][j] = 0;
                        } else {
                            f[i][j] = u;
                            flag[i][j] = -1;
                        }
                    }
                }
            }
            len = f[s1Len][s2Len];
            return len;
        }

        public LcSubsequence(String str1, String str2) {
            super(str1, str2);
        }

        /**
         * For "abcd" and "acbd" the last cell holds 3, so the score is 3/4*100 = 75.
         */
        public float similarityPercent() {
            if (len == 0) {
                subsequenceLength();
            }
            return (float) len / s1Len * 100;
        }
    }
}
