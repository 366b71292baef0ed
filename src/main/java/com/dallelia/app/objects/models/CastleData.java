/*
 * Castle record adding four demand levels, thought, weather, a rate and map coordinates to the
 * shared building fields.
 */
package com.dallelia.app.objects.models;

public class CastleData extends BuildingData {
    public byte mWeaponDemand = 0;//兵器需要
    public byte mMaterialDemand = 0;//军备物资需要
    public byte mFoodDemand = 0;//服装饮食品需要
    public byte mGoodsDemand = 0;//日用品需要
    public byte mThought = 0;//思考方式
    public byte mWeather = 0;//所在地气候
    public float mRate = 1.0f;//比率
    public int mPosx = 0;//图上位置的X坐标
    public int mPosy = 0;//图上位置的Y坐标

    public CastleData() {
    }

    /**
     * Passes ID, name, type and graphics to BuildingData and stores the rest directly;
     * AutoGenerator uses it for every castle and the main base, with rate 1.0 and zero thought and
     * weather.
     */
    public CastleData(int ID,
                        String name,
                        byte type,
                        byte weapon_demand,
                        byte material_demand,
                        byte food_demand,
                        byte goods_demand,
                        byte thought,
                        byte weather,
                        float rate,
                        int posx,
                        int posy,
                        byte graphics) {
        super(ID, name,type, graphics);
        this.mWeaponDemand = weapon_demand;
        this.mMaterialDemand = material_demand;
        this.mFoodDemand = food_demand;
        this.mGoodsDemand = goods_demand;
        this.mThought = thought;
        this.mWeather = weather;
        this.mRate = rate;
        this.mPosx = posx;
        this.mPosy = posy;
    }
}
