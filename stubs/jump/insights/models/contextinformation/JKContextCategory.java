// Stand-in for the JUMP SDK (the vendor SDK is not served): a content category.
package jump.insights.models.contextinformation;

public class JKContextCategory {
    private final String categoryId;
    private final String categoryName;

    public JKContextCategory(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }
}
