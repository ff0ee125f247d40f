/*
 * Web screen showing the bundled play_cricket.html asset under its title.
 */
package com.calvitec.bigbass2021.bigbassiplolddata.iplFragment;

public class Play_Crickert extends iplWebPageActivity {
    public Play_Crickert() {
        super("Play Cricket", "play_cricket.html");
    }
}
