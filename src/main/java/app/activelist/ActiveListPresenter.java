/*
 * Contract for loading the active list one page at a time, with a flag saying whether the load
 * refreshes.
 */
package app.activelist;

import base.ui.BasePresenter;

public interface ActiveListPresenter extends BasePresenter {

  void loadActives(int page, boolean refresh);

  void loadMoreActives(int page, boolean refresh);
}
