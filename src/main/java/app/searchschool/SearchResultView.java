/*
 * View side of the school search: it takes its presenter, shows messages, and shows a result page
 * either appended to the list or replacing it.
 */
package app.searchschool;

import com.obbedex.app.data.entity.SearchSchool;
import com.obbedex.app.data.model.ResultPage;

import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

public interface SearchResultView extends ValueReceiver<SearchSchoolView>, MessageSink {
    void showResults(ResultPage<SearchSchool.Ret> page, boolean append);
}
