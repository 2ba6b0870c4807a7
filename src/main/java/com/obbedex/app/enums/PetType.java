/*
 * Enumerates pet-ownership answers with codes 1 to 5 in declaration order, each with a display
 * label that getName and toString both return.
 */
package com.obbedex.app.enums;

public enum PetType implements IBaseEnum{
    None(1,"没有宠物"), Want(2,"想养宠物"),
    Cat(3,"养猫"), Dog(4,"养狗"),CatAndDog(5,"猫狗人生赢家");

    public final Integer type;
    public final String name;

    PetType(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }
    @Override
    public String toString(){
        return name;
    }

    @Override
    public Integer value() {
        return this.type;
    }
}
