/*
 * Base record shared by buildings, holding an ID, name, district type defaulting to INFO, and
 * graphic number.
 */
package com.dallelia.app.objects.models;

/**
 * 建筑物的基类
 */
public class BuildingData extends GameDataBase {
    public int mID = 0;
    public String mName = "";
    public byte mType = DistrictType.INFO;
    public byte mGraphics = 0;
    public BuildingData(){}
    public BuildingData(int ID,String name,byte type,byte graphics){
        this.mID = ID;
        this.mName = name;
        this.mType = type;
        this.mGraphics = graphics;
    }
}
