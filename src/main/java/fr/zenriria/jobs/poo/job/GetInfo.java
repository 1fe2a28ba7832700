/*
 * Reads job and player data from jobs.yml and players.yml. Rewards are stored per job under
 * breakformoney, placeformoney or killformoney, keyed by the Material or EntityType name. Each
 * amount sits under getmoney.break, getmoney.place or getmoney.kill. The has* methods test whether
 * such a key exists, while the getNumber* methods return 0 for a job Condition does not find. The
 * player's job is read from players.<name>.job, which Action.joinJob writes. The string getters
 * return null whenever the lookup is null.
 */
package fr.zenriria.jobs.poo.job;

import fr.zenriria.jobs.poo.api.yml.YmlPoo;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;

public class GetInfo {
    public Condition condition = new Condition();
    public YmlPoo yml = new YmlPoo();

    String jobslist = "jobs.yml";
    String playersjob = "players.yml";
    /**
     * For job "miner" and Material.STONE the path is
     * jobs.miner.breakformoney.STONE.getmoney.break, since the enum concatenates as its name.
     */
    public int getNumberBreak(String job, Material material){
        if(condition.isCreate(job))
            return yml.getValueInteger("", jobslist, "jobs." + job + ".breakformoney." + material + ".getmoney.break");
        return 0;
    }

    public int getNumberPlace(String job, Material material){
        if(condition.isCreate(job))
            return yml.getValueInteger("", jobslist, "jobs." + job + ".placeformoney." + material + ".getmoney.place");
        return 0;
    }

    public int getNumberKill(String job, EntityType entity){
        if(condition.isCreate(job))
            return yml.getValueInteger("", jobslist, "jobs." + job + ".killformoney." + entity + ".getmoney.kill");
        return 0;
    }

    /**
     * No isCreate check is made here, so an unknown job simply fails the lookup and returns false.
     */
    public boolean hasEntityKill(String job, EntityType entity){
        if(yml.getValueString("", jobslist, "jobs." + job + ".killformoney." + entity) != null)
            return true;
        return false;
    }

    public boolean hasBlockBreak(String job, Material material){
        if(yml.getValueString("", jobslist, "jobs." + job + ".breakformoney." + material) != null)
            return true;
        return false;
    }

    public boolean hasBlockPlace(String job, Material material){
        if(yml.getValueString("", jobslist, "jobs." + job + ".placeformoney." + material) != null)
            return true;
        return false;
    }

    /**
     * Players are keyed by name, matching how Action.joinJob stores them.
     */
    public String getJob (OfflinePlayer player){
        if(yml.getValueString("", playersjob, "players." + player.getName()) != null)
            return yml.getValueString("", playersjob, "players." + player.getName() + ".job");
        return null;
    }

    public String getIcon(String job) {
        if (yml.getValueString("", jobslist, "jobs." + job + ".icon") != null)
            return yml.getValueString("", jobslist, "jobs." + job + ".icon");
        return null;
    }

    public String getName (String job) {
        if (yml.getValueString("", jobslist, "jobs." + job + ".name") != null)
            return yml.getValueString("", jobslist, "jobs." + job + ".name");
        return null;
    }

    /**
     * target is appended verbatim, so passing "breakformoney" returns the section whose keys are
     * the job's paying blocks.
     */
    public ConfigurationSection getBlocks(String job, String target) {
        System.out.println(job);
        if (yml.getList("", jobslist, "jobs." + job + "." + target) != null)
            return yml.getList("", jobslist, "jobs." + job + "." + target);
        return null;
    }

    public String getDescription(String job) {
        if (yml.getValueString("", jobslist, "jobs." + job + ".description") != null)
            return yml.getValueString("", jobslist, "jobs." + job + ".description");
        return null;
    }
}
