/*
 * Web screen showing the bundled records.html asset under its title.
 */
package com.calvitec.bigbass2021.bigbassiplolddata.iplFragment;

public class Records extends iplWebPageActivity {
    public Records() {
        super("Records", "records.html");
    }
}
