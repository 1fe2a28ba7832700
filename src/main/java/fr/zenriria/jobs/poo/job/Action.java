/*
 * Writes job definitions into jobs.yml and player job assignments into players.yml through YmlPoo.
 * create seeds a job with all three earning toggles off, a placeholder icon, its own name as
 * display name and an empty description. joinJob asks Condition whether the job entry exists, then
 * records the job only for a player with no entry yet.
 */
package fr.zenriria.jobs.poo.job;

import fr.zenriria.jobs.poo.api.yml.YmlPoo;

import org.bukkit.entity.Player;

public class Action {
    public YmlPoo yml = new YmlPoo();
    public Condition condition = new Condition();

    String jobslist = "jobs.yml";
    String playersjob = "players.yml";
    public void create (String job) {
        // All toggles start false, so EnableInfo reports nothing enabled until the file is edited.
        yml.setValueBoolean("", jobslist, "jobs." + job + ".breakIsEnable", false);
        yml.setValueBoolean("", jobslist, "jobs." + job + ".placeIsEnable", false);
        yml.setValueBoolean("", jobslist, "jobs." + job + ".killIsEnable", false);
        yml.setValueString("", jobslist, "jobs." + job + ".icon", "BARRIER");
        yml.setValueString("", jobslist, "jobs." + job + ".name", job);
        yml.setValueString("", jobslist, "jobs." + job + ".description", "");
    }

    public void joinJob(Player player, String job){
        System.out.println("[Class: Action.java] 1");
        if (condition.isCreate(job)){
            System.out.println("[Class: Action.java] 2");
            // A player who already has an entry keeps it, so joinJob never switches an existing
            // job.
            if (yml.getValueString("", playersjob, "players." + player.getName()) == null){
                System.out.println("[Class: Action.java] 3");
                yml.setValueString("", playersjob, "players." + player.getName() + ".job", job);
            }
        }
    }
}
