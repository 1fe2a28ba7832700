/*
 * Reports a job as existing when a string lookup at jobs.<job> in jobs.yml returns non-null.
 */
package fr.zenriria.jobs.poo.job;

import fr.zenriria.jobs.poo.api.yml.YmlPoo;

public class Condition {
    public YmlPoo yml = new YmlPoo();
    String jobslist = "jobs.yml";

    public boolean isCreate(String job){
        if (yml.getValueString("", jobslist, "jobs." + job) != null)
            return true;
        return false;
    }
}
