/*
 * Reads the per-job break, place and kill toggles that Action.create writes into jobs.yml. Each
 * method first applies the same existence test as Condition.isCreate. An unknown job yields false
 * instead of a lookup on a missing path.
 */
package fr.zenriria.jobs.poo.job;

import fr.zenriria.jobs.poo.api.yml.YmlPoo;

public class EnableInfo {
    public YmlPoo yml = new YmlPoo();
    String jobslist = "jobs.yml";

    public boolean breakIsEnable(String job){
        if (yml.getValueString("", jobslist, "jobs." + job) != null)
            return yml.getValueBoolean("", jobslist, "jobs." + job + ".breakIsEnable");
        return false;
    }

    public boolean placeIsEnable(String job){
        if (yml.getValueString("", jobslist, "jobs." + job) != null)
            return yml.getValueBoolean("", jobslist, "jobs." + job + ".placeIsEnable");
        return false;
    }

    public boolean killIsEnable(String job){
        if (yml.getValueString("", jobslist, "jobs." + job) != null)
            return yml.getValueBoolean("", jobslist, "jobs." + job + ".killIsEnable");
        return false;
    }
}
