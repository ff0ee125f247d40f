/*
 * Web screen showing the bundled venues.html asset under its title.
 */
package com.calvitec.bigbass2021.bigbassiplolddata.iplFragment;

public class Venues extends iplWebPageActivity {
    public Venues() {
        super("Venues", "venues.html");
    }
}
