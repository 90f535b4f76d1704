package app.appset;

import features.ApiFeature;

/**
 * Features of the app set id API.
 */
public abstract class AppSetIds {
	
    /**
     * This is the same object that appSetIdTags holds.
     */
    public static final ApiFeature appSetIdTag = new ApiFeature("app_set_id");
	
    /**
     * All features of the app set id API.
     */
    public static final ApiFeature[] appSetIdTags = new ApiFeature[]{appSetIdTag};
}
