/*
 * Information company record with a contract value and skill level on top of the shared building
 * fields.
 */
package com.dallelia.app.objects.models;

public class InfoCompanyData extends BuildingData{
    public int mContractValue = 0;
    public byte mSkillLevel = 0;

    public InfoCompanyData(){

    }

    /**
     * District type is always INFO here, whatever the caller passes.
     */
    public InfoCompanyData(int ID,String name,int contractvalue,byte skill_level,byte graphics){
        super(ID,name, DistrictType.INFO,graphics);
        mContractValue = contractvalue;
        mSkillLevel = skill_level;
    }

}
