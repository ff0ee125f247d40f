/*
 * Web screen showing the bundled winners.html asset under its title.
 */
package com.calvitec.bigbass2021.bigbassiplolddata.iplFragment;

public class WinnerList extends iplWebPageActivity {
    public WinnerList() {
        super("Winners", "winners.html");
    }
}
