/*
 * Maps a fixed set of HTML-like tags to styling rules: each tag gets a regex, and the rules getter
 * pairs every regex with a style from MarkdownStyles through RuleFactory or the list pattern
 * classes. Every pattern starts with ^, so it matches only at the start of the input it is given.
 * The lazy [\s\S]+? body can span newlines but stops at the first closing tag, and because it
 * needs at least one character, an empty element such as <b></b> never matches.
 */
package app.markdown

import app.markdown.format.ListStyles
import app.markdown.lists.BulletListPattern
import app.markdown.lists.OrderedListPattern
import app.markdown.rules.Rule
import app.markdown.rules.RuleFactory
import app.markdown.styles.MarkdownStyles
import java.util.regex.Pattern

object MarkdownRules {
    /**
     * Group 1 holds the heading text, so <h2>Intro</h2> gives Intro; the six heading patterns
     * differ only in the tag name.
     */
    private val h1Pattern: Pattern = Pattern.compile("^<h1>([\\s\\S]+?)</h1>")
    private val h2Pattern: Pattern = Pattern.compile("^<h2>([\\s\\S]+?)</h2>")
    private val h3Pattern: Pattern = Pattern.compile("^<h3>([\\s\\S]+?)</h3>")
    private val h4Pattern: Pattern = Pattern.compile("^<h4>([\\s\\S]+?)</h4>")
    private val h5Pattern: Pattern = Pattern.compile("^<h5>([\\s\\S]+?)</h5>")
    private val h6Pattern: Pattern = Pattern.compile("^<h6>([\\s\\S]+?)</h6>")
    /**
     * b and strong, i and em, and s and strike are separate patterns, but each pair maps to the
     * same style in the rules list.
     */
    private val boldPattern: Pattern = Pattern.compile("^<b>([\\s\\S]+?)</b>")
    private val strongPattern: Pattern = Pattern.compile("^<strong>([\\s\\S]+?)</strong>")
    private val italicPattern: Pattern = Pattern.compile("^<i>([\\s\\S]+?)</i>")
    private val emphasisPattern: Pattern = Pattern.compile("^<em>([\\s\\S]+?)</em>")
    private val strikethroughPattern: Pattern = Pattern.compile("^<s>([\\s\\S]+?)</s>")
    private val strikePattern: Pattern = Pattern.compile("^<strike>([\\s\\S]+?)</strike>")
    private val highlightPattern: Pattern = Pattern.compile("^<mark>([\\s\\S]+?)</mark>")
    /**
     * Group 1 is the href value, with either quote type; group 2 is the link text; group 3 is the
     * closing tag. (.*) is greedy and does not cross newlines, so <a href='x'>a</a> b</a> captures
     * a</a> b as the text.
     */
    private val linkPattern: Pattern = Pattern.compile("^<a href=(?:[\"'])(.*?)(?:[\"'])>(.*)(<\\/a>)")
    private val listItemPattern: Pattern = Pattern.compile("^<li>([\\s\\S]+?)</li>")
    /**
     * Unlike the other patterns, this one needs a single CR or LF character before <ol>, so a list
     * at the very start of the input with no line break before it does not match.
     */
    private val orderedListPattern: Pattern = Pattern.compile("^[\\r\\n]<ol>([\\s\\S]+?)<\\/ol>")

    /**
     * This is a getter, so every read builds a new list of rule objects; the link rule is wrapped
     * by Rule.wrap, and the paragraph rule is last.
     */
    val rules: List<Rule>
        get() = listOf(
            RuleFactory.styled(h1Pattern, MarkdownStyles.headings.h1),
            RuleFactory.styled(h2Pattern, MarkdownStyles.headings.h2),
            RuleFactory.styled(h3Pattern, MarkdownStyles.headings.h3),
            RuleFactory.styled(h4Pattern, MarkdownStyles.headings.h4),
            RuleFactory.styled(h5Pattern, MarkdownStyles.headings.h5),
            RuleFactory.styled(h6Pattern, MarkdownStyles.headings.h6),
            RuleFactory.styled(boldPattern, MarkdownStyles.text.bold),
            RuleFactory.styled(strongPattern, MarkdownStyles.text.bold),
            RuleFactory.styled(italicPattern, MarkdownStyles.text.italic),
            RuleFactory.styled(emphasisPattern, MarkdownStyles.text.italic),
            RuleFactory.styled(strikethroughPattern, MarkdownStyles.text.strikethrough),
            RuleFactory.styled(strikePattern, MarkdownStyles.text.strikethrough),
            RuleFactory.styled(highlightPattern, MarkdownStyles.text.highlight),
            OrderedListPattern(orderedListPattern, MarkdownStyles.lists.orderedList),
            BulletListPattern(listItemPattern, MarkdownStyles.lists.listItem),
            Rule.wrap(
                RuleFactory.link(linkPattern, MarkdownStyles.links.link),
                2,
                ListStyles.defaultStyle(),
            ),
            RuleFactory.paragraph(ParagraphRule.create()),
        )
}
