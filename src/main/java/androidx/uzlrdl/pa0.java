/*
 * Fixed list of college names.
 */
package androidx.uzlrdl;

import java.util.Arrays;
import java.util.Collection;

/** The colleges of Lanzhou University (certification list). */
public final class pa0 {
    /**
     * Arrays.asList is fixed-size, so add or remove on this collection throws
     * UnsupportedOperationException. The order of entries is kept.
     */
    public static final Collection<String> i = Arrays.asList(
            "文学院", "历史文化学院", "哲学社会学院", "经济学院", "管理学院", "法学院", "外国语学院",
            "新闻与传播学院", "艺术学院", "马克思主义学院", "政治与国际关系学院", "教育学院", "高等教育研究院",
            "数学与统计学院", "物理科学与技术学院", "化学化工学院", "生命科学学院", "资源环境学院",
            "大气科学学院", "地质科学与矿产资源学院", "信息科学与工程学院", "土木工程与力学学院",
            "核科学与技术学院", "草地农业科技学院", "生态学院", "萃英学院", "药学院", "基础医学院",
            "公共卫生学院", "口腔医学院", "第一临床医学院", "第二临床医学院", "护理学院", "体育教研部");
}
