/*
 * Reports a tap on a location entry with branch name and visited page.
 */
package com.tt.order.order.menu.presentation.view.others;

public interface LocationItemClickListener {
    void onLocationItemClick(String branchName, int pageVisited);
}
