// Stand-in for the JUMP SDK (the vendor SDK is not served): what is being watched, sent with each player event.
package jump.insights.models.contextinformation;

import java.util.List;

import jump.insights.models.track.events.JKContentType;
import jump.insights.models.track.events.JKTransactionType;

public class JKContextContent {
    private final String contentId;
    private final String contentTitle;
    private final String contentSerieTitle;
    private final Integer contentEpisodeNumber;
    private final Integer contentSeasonNumber;
    private final String contentDescription;
    private final JKContextCategory contentCategory;
    private final JKContextSubcategory contentSubCategory;
    private final List<JKContextGenre> contentGenres;
    private final String contentProvider;
    private final JKTransactionType contentTransactionType;
    private final JKContentType contentType;
    private final String contentLanguage;

    public JKContextContent(String contentId, String contentTitle, String contentSerieTitle,
            Integer contentEpisodeNumber, Integer contentSeasonNumber, String contentDescription,
            JKContextCategory contentCategory, JKContextSubcategory contentSubCategory,
            List<JKContextGenre> contentGenres, String contentProvider,
            JKTransactionType contentTransactionType, JKContentType contentType, String contentLanguage) {
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentSerieTitle = contentSerieTitle;
        this.contentEpisodeNumber = contentEpisodeNumber;
        this.contentSeasonNumber = contentSeasonNumber;
        this.contentDescription = contentDescription;
        this.contentCategory = contentCategory;
        this.contentSubCategory = contentSubCategory;
        this.contentGenres = contentGenres;
        this.contentProvider = contentProvider;
        this.contentTransactionType = contentTransactionType;
        this.contentType = contentType;
        this.contentLanguage = contentLanguage;
    }

    public String getContentId() {
        return contentId;
    }
}
