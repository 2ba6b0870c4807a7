/*
 * Presenter contract for school search, implemented by SearchSchoolPresenter, with one paged
 * search call.
 */
package app.searchschool;

import base.ui.BasePresenter;

public interface SearchSchoolView extends BasePresenter {
    void search(String q, int country, int page, boolean append);
}
