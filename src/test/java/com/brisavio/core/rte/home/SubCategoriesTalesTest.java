/*
 * Checks the subcategory tale from Init to the retrieved strips. Init fetches the category's
 * subcategory list, then one SubCategoryRequest per entry fetches that entry's programmes by tag,
 * and one SubCategoryRetrieved per entry comes back.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.subcategories.SubCategoriesActions;
import com.brisavio.core.rte.subcategories.RteSubCategoriesActions;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Subcategories: init (category list) → one strip request per subcategory → SubCategoryRetrieved. */
public class SubCategoriesTalesTest extends RteStoreTestBase {

    @Test
    public void initRequestsOneStripPerSubcategory() {
        route(FEED + "SubCategory", catalogue(
                "{\"id\":\"c1\",\"title\":\"Crime\",\"rte$displayName\":\"Crime drama\",\"rte$displayOrder\":\"2\"}",
                "{\"id\":\"c2\",\"title\":\"Period\",\"rte$displayName\":\"Period drama\",\"rte$displayOrder\":\"1\"}"));
        route(FEED + "Program", catalogue(program("p1", "Detectives", "series")));

        dispatch(new SubCategoriesActions.Init("Drama Series"));
        flush();

        // The category name is turned into a scheme by replacing its space with an underscore:
        // "Drama Series" becomes "Drama_Series".
        assertParam(request(FEED + "SubCategory"), "byScheme", "Drama_Series");
        assertEquals(2, dispatched(RteSubCategoriesActions.SubCategoryRequest.class).size());
        // The programme tag is built from the subcategory title (Crime), not from its id c1 or its
        // display name, and each request asks for both series and movies.
        assertParam(request(FEED + "Program"), "byTags", "subCategory:Crime");
        assertParam(request(FEED + "Program"), "byProgramType", "series|movie");
        SubCategoriesActions.SubCategoryRetrieved retrieved = dispatched(SubCategoriesActions.SubCategoryRetrieved.class).get(0);
        assertEquals("Drama Series", retrieved.category);
        // The first one retrieved is Crime, listed first in the feed even though its display order
        // 2 is higher than Period's 1.
        assertEquals("Crime", retrieved.subCategory.id);
        assertTitles(retrieved.subCategory, "Detectives");
        assertEquals(2, dispatched(SubCategoriesActions.SubCategoryRetrieved.class).size());
    }
}
