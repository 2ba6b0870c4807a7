package com.obbedex.app.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * Paged payload inside ResultModel.data: {"list": [...], "totalCount": N}. Screens treat a list
 * shorter than their page size as the last page.
 */
public class ResultPage<T> implements Serializable {

    public List<T> list;
    public int totalCount;

    public List<T> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
