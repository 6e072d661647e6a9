/*
 * Failure callbacks that each view interface extends, one for each outcome a presenter reports.
 */
package com.branerix.baseview;

public interface IBaseView {
    void noNet();

    void accountError();

    void requestFailture(String info);

    void noData();
}
